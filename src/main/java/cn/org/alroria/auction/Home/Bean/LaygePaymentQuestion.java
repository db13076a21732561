/*
 * Holds row, question and answer text plus an isExpand flag that callers can flip after
 * construction through setExpand. The four-argument constructor is the only constructor.
 */
package cn.org.alroria.auction.Home.Bean;

public class LaygePaymentQuestion {
    private String row, question, answer;

    /**
     * Under JavaBeans rules, isExpand()/setExpand expose a boolean property named expand, not
     * isExpand.
     */
    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    private boolean isExpand;

    public LaygePaymentQuestion(String row, String question, String answer, boolean isExpand) {
        this.row = row;
        this.question = question;
        this.answer = answer;
        this.isExpand = isExpand;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getRow() {
        return row;
    }



    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRow(String row) {
        this.row = row;
    }
}
