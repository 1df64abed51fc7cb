/*
 * Shows a count badge in one inflated TextView, hiding it for zero or negative counts and capping
 * the displayed text at 99+.
 */
package com.elririx.b2b.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.elririx.b2b.R

class ProcurementNumView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val numText: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.widget_procurement_num, this)
        numText = view.findViewById(R.id.tv_procurement_num)
    }

    fun setNum(num: Int) {
        // INVISIBLE rather than GONE keeps the badge's space in the layout. Example: 0 hides it,
        // and 150 shows 99+.
        numText.visibility = if (num > 0) View.VISIBLE else View.INVISIBLE
        numText.text = if (num > 99) "99+" else num.toString()
    }
}
