/*
 * Declares no members of its own; instances carry only what the base class provides.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

public class CityBean extends IDontObfuscate{
}
