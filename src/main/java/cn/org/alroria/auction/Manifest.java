/*
 * Holds the app's custom permission names as string constants, each prefixed with the app's
 * package name, grouped in a nested permission class so code can refer to them by field instead of
 * repeating the literals.
 */
package cn.org.alroria.auction;

public final class Manifest {
    public static final class permission {
        public static final String ACCS = "cn.org.alroria.auction.ACCS";
        public static final String AGOO = "cn.org.alroria.auction.AGOO";
        public static final String JOPERATE_MESSAGE = "cn.org.alroria.auction.permission.JOPERATE_MESSAGE";
        public static final String JPUSH_MESSAGE = "cn.org.alroria.auction.permission.JPUSH_MESSAGE";
        public static final String MIPUSH_RECEIVE = "cn.org.alroria.auction.permission.MIPUSH_RECEIVE";
        public static final String PROCESS_PUSH_MSG = "cn.org.alroria.auction.permission.PROCESS_PUSH_MSG";
        public static final String PUSH_PROVIDER = "cn.org.alroria.auction.permission.PUSH_PROVIDER";
        public static final String PUSH_WRITE_PROVIDER = "cn.org.alroria.auction.permission.PUSH_WRITE_PROVIDER";
    }
}
