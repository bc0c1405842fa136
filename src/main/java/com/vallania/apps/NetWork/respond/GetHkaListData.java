/*
 * Holds a paged list response in three levels: an outer envelope with an int status and a text
 * reason, a ResultBean with three text paging values, and a list of DataBean rows whose fields are
 * all strings. A parser fills it through the fields or setters, and readers go through
 * getResult(), then getData(), then each row's getters. No method does more than store or return a
 * field, so calls need no order. Any field missing from the source stays null, or 0 for the int
 * status.
 */
package com.vallania.apps.NetWork.respond;

import java.util.List;

public class GetHkaListData {

    /**
     * A primitive int, so a response without this key reads as 0 rather than null, and a missing
     * code cannot be told apart from a real 0.
     */
    private int error_code;
    private String reason;
    /**
     * Null when the response has no result object, so check it before chaining
     * getResult().getData().
     */
    private ResultBean result;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Setters assign without validation, so a response can be built by hand in any order, and null
     * or malformed values are accepted as they are.
     */
    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Declared static so a reflection-based parser can create it without an enclosing
     * GetHkaListData instance; a non-static inner class would need one.
     */
    public static class ResultBean {

        /**
         * num, page and totalCount are stored as text, so using them as numbers needs
         * Integer.parseInt or similar, which throws NumberFormatException on null or non-numeric
         * text.
         */
        private String num;
        private String page;
        private String totalCount;
        private List<DataBean> data;

        public String getNum() {
            return num;
        }

        public String getPage() {
            return page;
        }

        public String getTotalCount() {
            return totalCount;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that sorts or clears it changes
         * this object's contents as well.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Every value in a row is a String, including ones that look numeric, so they must be
         * parsed before any arithmetic or ordering; compared as text, "10.5" sorts before "9.8".
         */
        public static class DataBean {

            private String amount;
            private String buy;
            private String changepercent;
            private String currentvolume;
            private String dividend;
            private String engname;
            private String eps;
            private String high;
            private String high_52week;
            private String lasttrade;
            private String low;
            private String low_52week;
            private String market_value;
            private String name;
            private String open;
            private String pe_ratio;
            private String prevclose;
            private String pricechange;
            private String sell;
            private String stocks_sum;
            private String symbol;
            private String ticktime;
            private String tradetype;
            private String volume;

            /**
             * Each getter returns null for a field the source left out, so display or parsing code
             * should guard every value it reads.
             */
            public String getAmount() {
                return amount;
            }

            public String getBuy() {
                return buy;
            }

            public String getChangepercent() {
                return changepercent;
            }

            public String getCurrentvolume() {
                return currentvolume;
            }

            public String getDividend() {
                return dividend;
            }

            public String getEngname() {
                return engname;
            }

            public String getEps() {
                return eps;
            }

            public String getHigh() {
                return high;
            }

            public String getHigh_52week() {
                return high_52week;
            }

            public String getLasttrade() {
                return lasttrade;
            }

            public String getLow() {
                return low;
            }

            public String getLow_52week() {
                return low_52week;
            }

            public String getMarket_value() {
                return market_value;
            }

            public String getName() {
                return name;
            }

            public String getOpen() {
                return open;
            }

            public String getPe_ratio() {
                return pe_ratio;
            }

            public String getPrevclose() {
                return prevclose;
            }

            public String getPricechange() {
                return pricechange;
            }

            public String getSell() {
                return sell;
            }

            public String getStocks_sum() {
                return stocks_sum;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getTicktime() {
                return ticktime;
            }

            public String getTradetype() {
                return tradetype;
            }

            public String getVolume() {
                return volume;
            }

            /**
             * Setters keep the given reference with no checks, so a bad value only fails later,
             * when a caller tries to parse it.
             */
            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBuy(String buy) {
                this.buy = buy;
            }

            public void setChangepercent(String changepercent) {
                this.changepercent = changepercent;
            }

            public void setCurrentvolume(String currentvolume) {
                this.currentvolume = currentvolume;
            }

            public void setDividend(String dividend) {
                this.dividend = dividend;
            }

            public void setEngname(String engname) {
                this.engname = engname;
            }

            public void setEps(String eps) {
                this.eps = eps;
            }

            public void setHigh(String high) {
                this.high = high;
            }

            public void setHigh_52week(String high_52week) {
                this.high_52week = high_52week;
            }

            public void setLasttrade(String lasttrade) {
                this.lasttrade = lasttrade;
            }

            public void setLow(String low) {
                this.low = low;
            }

            public void setLow_52week(String low_52week) {
                this.low_52week = low_52week;
            }

            public void setMarket_value(String market_value) {
                this.market_value = market_value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpen(String open) {
                this.open = open;
            }

            public void setPe_ratio(String pe_ratio) {
                this.pe_ratio = pe_ratio;
            }

            public void setPrevclose(String prevclose) {
                this.prevclose = prevclose;
            }

            public void setPricechange(String pricechange) {
                this.pricechange = pricechange;
            }

            public void setSell(String sell) {
                this.sell = sell;
            }

            public void setStocks_sum(String stocks_sum) {
                this.stocks_sum = stocks_sum;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public void setTicktime(String ticktime) {
                this.ticktime = ticktime;
            }

            public void setTradetype(String tradetype) {
                this.tradetype = tradetype;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }
        }
    }
}
