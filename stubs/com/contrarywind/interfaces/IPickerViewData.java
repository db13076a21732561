// Stand-in for the contrarywind WheelView 4.1 (com.contrarywind.interfaces.IPickerViewData):
// an item that names the text a wheel shows for it (otherwise its toString is shown).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
