package cn.org.alroria.auction.My.Bean;

/**
 * One followed judicial lot.
 */
public class SfInterestBean {
}
