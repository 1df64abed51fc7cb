/*
 * Tracking result for a shipment: carrier and status strings, tracking number and name, delivery
 * type, a count, and a list of Data steps, each with time, ftime, context and location.
 */
package com.elririx.b2b.entity;

import java.util.List;

public class LogisticsTrackInfo {

    public String nu;
    public String message;
    public String ischeck;
    public String com;
    public String status;
    public String condition;
    public String state;
    public String trackingNo;
    public String trackingName;
    public String image;
    public String deliveryType;
    public String deliveryName;
    public int count;

    public List<Data> data;

    public static class Data {
        public String time;
        public String ftime;
        public String context;
        public String location;

        /**
         * This constructor sets time, context and location only, leaving ftime null.
         */
        public Data(String time, String context, String location) {
            this.time = time;
            this.context = context;
            this.location = location;
        }
    }
}
