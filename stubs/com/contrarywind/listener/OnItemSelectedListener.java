// Stand-in for the contrarywind WheelView 4.1 (com.contrarywind.listener.OnItemSelectedListener):
// told the row a wheel settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
