package com.garrotra.epos_2021.second_display;

/**
 * A gallery image for the customer display. id names the downloaded file
 * ("<id>.png" in the app's files folder); img_url is where it is downloaded from.
 */
public class AdsModel {
    /**
     * Used as is in the file name: id "7" gives "7.png".
     */
    private String id;
    private String img_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
