package cn.org.alroria.auction.Utils;

/**
 * The app-wide click gate of Utils under the name the payment and detail screens use:
 * isInvalidClick() is true when the click may be handled.
 */
public class ClickUtils extends Utils {
}
