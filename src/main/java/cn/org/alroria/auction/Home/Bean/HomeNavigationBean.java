/*
 * Holds one navigation entry as read-only strings; typeNum and functionNum are text codes compared
 * with equals, and either is null when the reply omits it.
 */
package cn.org.alroria.auction.Home.Bean;

/**
 * An entry of the home navigation grid: name, icon, and the typeNum / functionNum that route it.
 */
public class HomeNavigationBean {
    private String name;
    private String icon;
    private String typeNum;
    private String functionNum;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getTypeNum() {
        return typeNum;
    }

    public String getFunctionNum() {
        return functionNum;
    }
}
