package cn.org.alroria.auction.Home.Bean;

/**
 * Lot details as answered by the lot endpoint (lot/{id}); nothing reads it yet.
 */
public class UnderlyingDetailsBean {
}
