// Stand-in for the WheelView library's adapter (com.contrarywind2), which no registry serves: the
// items a WheelView shows.
package com.contrarywind2.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);

    int getMaxValue();

    int getMinValue();
}
