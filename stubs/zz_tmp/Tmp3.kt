package com.cytato.dartsmatch.base.bean.chest
class TreasureChestRewardBean
