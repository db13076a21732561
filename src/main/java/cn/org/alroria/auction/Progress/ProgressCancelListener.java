/*
 * Single callback through which cancelling a loading dialog is reported.
 */
package cn.org.alroria.auction.Progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
