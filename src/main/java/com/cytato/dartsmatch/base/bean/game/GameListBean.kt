/*
 * Wraps a list of games as a BaseMultiBean item, empty by default.
 */
package com.cytato.dartsmatch.base.bean.game

import com.cytato.dartsmatch.base.bean.multi.BaseMultiBean

data class GameListBean(val gameList: List<GameInfoBean> = emptyList()) : BaseMultiBean()
