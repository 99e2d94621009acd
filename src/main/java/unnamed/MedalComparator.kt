package unnamed

import com.cytato.dartsmatch.base.bean.reward.RewardInfoBean

/**
 * Orders medals by the trophies they need, lowest first.
 */
class MedalComparator : Comparator<RewardInfoBean> {
    override fun compare(first: RewardInfoBean, second: RewardInfoBean) = first.medalCondition.compareTo(second.medalCondition)
}
