/*
 * Wraps a message string given at construction plus a second string, socketmsg, which stays null
 * until setSocketmsg is called. Because a constructor is declared, the class has no no-argument
 * constructor.
 */
package cn.org.alroria.auction.Home.Bean;

public class SocketMessge {
    private String msg;

    public String getSocketmsg() {
        return socketmsg;
    }

    public void setSocketmsg(String socketmsg) {
        this.socketmsg = socketmsg;
    }

    private String socketmsg;

    public SocketMessge(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
