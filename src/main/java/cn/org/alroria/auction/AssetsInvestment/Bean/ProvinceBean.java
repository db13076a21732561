/*
 * Holds one province and its cities, shaped for a two-level picker. Both levels implement
 * IPickerViewData, so the picker can ask each entry for its label. Ids are ints here and names are
 * strings.
 */
package cn.org.alroria.auction.AssetsInvestment.Bean;

import cn.org.alroria.auction.Utils.IDontObfuscate;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份及其城市
 */
public class ProvinceBean extends IDontObfuscate implements IPickerViewData {
    private int proId;
    private String proName;
    private List<CitiesBean> cities;

    public int getProId() {
        return proId;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    @Override
    public String getPickerViewText() {
        // The picker uses the province name as the label of this entry.
        return proName;
    }

    /**
     * This list feeds the picker's second level and is null until set, so code building the city
     * column should check it first.
     */
    public List<CitiesBean> getCities() {
        return cities;
    }

    public void setCities(List<CitiesBean> cities) {
        this.cities = cities;
    }

    public static class CitiesBean extends IDontObfuscate implements IPickerViewData {
        private int cityId;
        private String cityName;

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        @Override
        public String getPickerViewText() {
            // Each city entry is labelled by its name.
            return cityName;
        }
    }
}
