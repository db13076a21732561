package cn.org.alroria.auction.Home.Bean;

/**
 * An introduction text loaded by type (BaseWtNoticefgContract).
 */
public class IntroductionBean {
}
