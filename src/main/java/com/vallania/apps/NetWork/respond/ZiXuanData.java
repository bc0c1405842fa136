package com.vallania.apps.NetWork.respond;

import java.util.List;

/**
 * The news list response: a list of items. Field names must match the JSON keys to be filled.
 */
public class ZiXuanData {

    /**
     * Gson leaves this null when the JSON has no items key.
     */
    private List<ItemsDTO> items;

    public List<ItemsDTO> getItems() {
        return items;
    }

    /**
     * One news item. publishTime is text that starts with the date (yyyy-MM-dd).
     */
    public static class ItemsDTO {

        private String title;
        private String summary;
        private String publishTime;
        private String catalogueName;
        /**
         * Null when the key is missing. ZiXunAdapter shows only the first entry and needs at least
         * one.
         */
        private List<String> imgUrls;

        public String getTitle() {
            return title;
        }

        public String getSummary() {
            return summary;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getCatalogueName() {
            return catalogueName;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }
    }
}
