/*
 * Wraps a single ArtWorkBean under a data field, which is null until set.
 */
package cn.org.alroria.auction.Home.Bean;

public class ArtWorkData {

    private ArtWorkBean data;

    public ArtWorkBean getData() {
        return data;
    }

    public void setData(ArtWorkBean data) {
        this.data = data;
    }
}
