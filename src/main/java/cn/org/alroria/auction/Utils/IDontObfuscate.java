package cn.org.alroria.auction.Utils;

import java.io.Serializable;

/**
 * Base of the beans that Gson fills by field name, so their names are kept as the JSON has them;
 * the beans are also handed between screens as Serializable extras.
 */
public class IDontObfuscate implements Serializable {
}
