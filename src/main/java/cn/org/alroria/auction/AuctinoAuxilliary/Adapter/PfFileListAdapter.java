/*
 * Reuses PfAudioFileListAdapter unchanged under a second name. The constructor only forwards the
 * list and context, so rows, binding and the click listener all come from the parent.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Adapter;

import android.content.Context;

import cn.org.alroria.auction.AuctinoAuxilliary.Bean.FilesBean;
import cn.org.alroria.auction.Delivery.Adapter.PfAudioFileListAdapter;

import java.util.List;

/**
 * The file rows of PfFileSelectActivity: the same rows and click listener as PfAudioFileListAdapter.
 */
public class PfFileListAdapter extends PfAudioFileListAdapter {

    public PfFileListAdapter(List<FilesBean> mlist, Context mcontext) {
        super(mlist, mcontext);
    }
}
