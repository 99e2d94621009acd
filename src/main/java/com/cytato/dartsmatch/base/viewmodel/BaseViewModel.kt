/*
 * Gives page-level view models a single lazily created MutableLiveData of Any that subclasses and
 * their observers share.
 */
package com.cytato.dartsmatch.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 描述：页面级别ViewModel的基类，提供一个LiveData
 */
open class BaseViewModel: ViewModel() {

  /**
   * 只有被访问时，才会被真正初始化
   */
  val liveData: MutableLiveData<Any> by lazy {
    MutableLiveData()
  }

}
