package cn.org.alroria.auction.Utils;

/**
 * Fixed explanations shown on the lot screens: the auction modes and the deposit notice.
 */
public class ContentUtils {
    /**
     * 降价拍
     */
    public static final String JJPSTRING = "降价拍是指从起拍价开始，按照设定的降价幅度和降价周期逐次降低价格，竞买人在任一价格出价即成交的拍卖方式。";
    /**
     * V字拍
     */
    public static final String ZJPSTRING = "V字拍是指先以降价方式进行，若降至保留价仍无人应价，则转为增价方式进行的拍卖方式；增价阶段出价最高者成交。";
    /**
     * 变卖
     */
    public static final String SELLOFF_STRING = "变卖是指拍卖流拍后，以变卖价在变卖期内公开出售标的，变卖期内第一个出价的竞买人即为买受人。";
    /**
     * 保证金须知 (HTML)
     */
    public static final String BZJXZSTRING = "<p>1. 竞买人须在报名截止前足额交纳保证金，方可取得竞买资格。</p>"
            + "<p>2. 竞买成功的，保证金按公告约定转作价款或冲抵相关费用；未竞买成功的，保证金在拍卖结束后原路退还。</p>"
            + "<p>3. 竞买成功后拒不签署成交确认书或未按期支付余款的，保证金不予退还。</p>";
}
