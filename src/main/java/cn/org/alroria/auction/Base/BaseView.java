/*
 * Marker interface with no members; it bounds BasePfActivity's view type V.
 */
package cn.org.alroria.auction.Base;

public interface BaseView {
}
