/*
 * Adds nothing to ActionSheetDialog, so builder() and the other chain methods return the
 * ActionSheetDialog type.
 */
package cn.org.alroria.auction.widget;

import android.content.Context;

/**
 * The photo source sheet of the information screens. It is the same sheet as ActionSheetDialog,
 * so its SheetItemColor and OnSheetItemClickListener are that class's.
 */
public class ActioninformationDialog extends ActionSheetDialog {

    public ActioninformationDialog(Context context) {
        super(context);
    }
}
