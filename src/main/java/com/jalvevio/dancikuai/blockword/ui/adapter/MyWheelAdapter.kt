/*
 * Feeds a string list to a wheel picker by count, index and lookup. setList replaces the list, and
 * the max and min values stay at zero.
 */
package com.jalvevio.dancikuai.blockword.ui.adapter

import com.contrarywind.adapter.WheelAdapter

class MyWheelAdapter(private var list: List<String> = emptyList()) : WheelAdapter<String> {

    override fun getItemsCount() = list.size

    override fun getItem(index: Int) = list[index]

    /**
     * Returns -1 when the string is absent.
     */
    override fun indexOf(o: String) = list.indexOf(o)

    override fun getMaxValue(): Int {
        return 0
    }

    override fun getMinValue(): Int {
        return 0
    }

    fun setList(list: List<String>) {
        this.list = list
    }
}
