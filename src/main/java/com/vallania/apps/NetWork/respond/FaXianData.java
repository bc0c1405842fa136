package com.vallania.apps.NetWork.respond;

import java.util.ArrayList;

/**
 * A list of image tiles. Field names must match the JSON keys to be filled.
 */
public class FaXianData {

    /**
     * Gson leaves this null when the JSON has no data key.
     */
    private ArrayList<DataDTO> data;

    public ArrayList<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String img;

        public String getImg() {
            return img;
        }
    }
}
