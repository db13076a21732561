package cn.org.alroria.auction.Utils;

/**
 * Lot picture pages of the auxiliary ("pf") lot details, shown as on the other detail screens.
 */
public class MyPfImageLoader extends MyJudicialImageLoader {
}
