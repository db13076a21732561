package cn.org.alroria.auction.My.Bean;

/**
 * One deposit of the judicial and self-run deposit lists.
 */
public class DepositBean {
}
