/*
 * Builds a popup that lists strings below an anchor view, configured through chained setters that
 * each return this. setListData inflates a ListView, fills it through an ArrayAdapter and installs
 * it as the content. A tap passes the index and its string to the item listener and then closes
 * the window. showAt shows the window as a drop-down, then runs the show listener.
 */
package com.cytato.dartsmatch.widget.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import com.cytato.dartsmatch.R

class PopListWindow : PopupWindow {

    /**
     * Read at tap time, so it may be set before or after setListData.
     */
    private var itemClickListener: ((position: Int, name: String) -> Unit)? = null
    var showListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setSize(width: Int, height: Int): PopListWindow {
        this.width = width
        this.height = height
        // Within this class, only setSize sets outside-touchable, focusable and the fully
        // transparent background. Call it before showAt if those are wanted.
        this.isOutsideTouchable = true
        this.isFocusable = true
        this.setBackgroundDrawable(ColorDrawable(0x00000000))
        return this
    }

    fun setListData(context: Context, listData: Array<String>): PopListWindow {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.view_pop_listview, null, false) as ListView
        contentView.setOnItemClickListener { _, _, position, _ ->
            itemClickListener?.invoke(
                position,
                listData[position]
            )
            // Closes the window only after the listener has run.
            dismiss()
        }
        val arrayAdapter =
            ArrayAdapter(
                context,
                R.layout.item_pop_listview,
                listData
            )
        contentView.adapter = arrayAdapter
        this.contentView = contentView
        return this
    }

    fun setItemClickListener(action: (position: Int, name: String) -> Unit): PopListWindow {
        this.itemClickListener = action
        return this
    }

    fun setOnShowListener(listener: () -> Unit): PopListWindow {
        this.showListener = listener
        return this
    }

    fun showAt(targetView: View, xOff: Int = 0, yOff: Int = 0) {
        PopupWindowCompat.showAsDropDown(
            this,
            targetView,
            xOff,
            yOff,
            Gravity.CENTER
        )
        // Runs right after the show request returns, whether or not a content view was set.
        showListener?.invoke()
    }
}
