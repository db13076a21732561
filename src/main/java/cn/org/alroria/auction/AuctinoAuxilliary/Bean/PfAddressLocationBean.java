/*
 * Holds a province with its cities, using string ids and getters only. This differs from
 * ProvinceBean, which keeps int ids and implements the picker interface.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import java.util.List;
import cn.org.alroria.auction.Utils.IDontObfuscate;

/**
 * One province with its cities (address/location).
 */
public class PfAddressLocationBean extends IDontObfuscate {

    private String proId;
    private String proName;
    private List<CitiesBean> cities;

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public List<CitiesBean> getCities() {
        return cities;
    }

    /**
     * This nested class is separate from the top-level CitiesBean in this package and uses cityId
     * and cityName instead of id and name.
     */
    public static class CitiesBean extends IDontObfuscate {
        private String cityId;
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
