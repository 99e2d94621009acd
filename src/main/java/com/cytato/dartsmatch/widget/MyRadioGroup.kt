package com.cytato.dartsmatch.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

/**
 * The radio group of the gender choice.
 */
class MyRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs)
