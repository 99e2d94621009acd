/*
 * Formats the picked date into titleText as yyyy-MM-dd and rechecks the next button. DatePicker
 * months start at 0, so year 2000, month 0, day 5 becomes "2000-01-05".
 */
package com.cytato.dartsmatch.ui.login.activity

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.cytato.dartsmatch.databinding.IncludeEditProfileBinding

// 日期选择监听器
class DateSetListener(
    private val binding: IncludeEditProfileBinding,
    private val activity: CreateAccountActivity
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        binding.titleText.text = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth)
        activity.updateNextButton()
    }
}
