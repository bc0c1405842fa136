/*
 * Holds five text values from a flat response object, each with a plain getter and setter and no
 * checks, defaults or conversion.
 */
package com.vallania.apps.NetWork.respond;

import com.google.gson.annotations.SerializedName;

public class GetMockData {

        /**
         * Fields without an annotation are matched by Gson on their exact field name, and one that
         * is absent from the JSON stays null.
         */
        private String url;
        private String one;
        private String two;
        // bound to the JSON key "switch", which is a Java keyword
        @SerializedName("switch")
        private String switchX;
        private String url2;

        public String getUrl() {
            return url;
        }

        public String getOne() {
            return one;
        }

        public String getTwo() {
            return two;
        }

        /**
         * Renaming switchX is safe while the annotation stays, because Gson reads the annotated
         * key and not the field name.
         */
        public String getSwitchX() {
            return switchX;
        }

        public String getUrl2() {
            return url2;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setOne(String one) {
            this.one = one;
        }

        public void setTwo(String two) {
            this.two = two;
        }

        public void setSwitchX(String switchX) {
            this.switchX = switchX;
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }
}
