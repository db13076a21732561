/*
 * Holds one string, department, with a getter and setter; it stays null until set.
 */
package cn.org.alroria.auction.My.Bean;

/**
 * Back side of an ID card as read by the server.
 */
public class ReadIdBackBean {
    private String department;

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }
}
