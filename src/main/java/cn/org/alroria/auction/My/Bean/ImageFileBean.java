/*
 * Holds one file's url together with an optional name, idNum and a list of problem strings, each
 * null when not set.
 */
package cn.org.alroria.auction.My.Bean;

import java.util.List;

/**
 * One uploaded file; an ID card upload also returns the name, number and problems read from it.
 */
public class ImageFileBean {
    private String url;
    private String name;
    private String idNum;
    /**
     * getProblem returns this list itself, not a copy, so a caller must check for null before
     * iterating it.
     */
    private List<String> problem;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public List<String> getProblem() {
        return problem;
    }

    public void setProblem(List<String> problem) {
        this.problem = problem;
    }
}
