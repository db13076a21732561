/*
 * Mirrors a two-level reply: a list of provinces, each with its own list of cities and their lot
 * counts, so a filter walks the provinces first and then each province's cities. Either list is
 * null when its key is absent.
 */
package cn.org.alroria.auction.Home.Bean;

import java.util.List;

/**
 * Lot counts by province and city for the region filter.
 */
public class SearchLocationBean {
    private List<LotCountOfProvinceDTOListBean> lotCountOfProvinceDTOList;

    public List<LotCountOfProvinceDTOListBean> getLotCountOfProvinceDTOList() {
        return lotCountOfProvinceDTOList;
    }

    public static class LotCountOfProvinceDTOListBean {
        private String provinceName;
        private List<LotCountOfCityListBean> lotCountOfCityList;

        public String getProvinceName() {
            return provinceName;
        }

        public List<LotCountOfCityListBean> getLotCountOfCityList() {
            return lotCountOfCityList;
        }

        public static class LotCountOfCityListBean {
            private String cityName;
            /**
             * A primitive, so an absent count reads as 0.
             */
            private int count;

            public String getCityName() {
                return cityName;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
