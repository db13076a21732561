// Stand-in for the contrarywind WheelView 4.1 (com.contrarywind.adapter.WheelAdapter): the rows of a wheel.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
