/*
 * Holds the user's records and orders as two lists of the same HistoryBean type. The records sit
 * under data.list and the orders under history. Every field has a getter and no setter, so callers
 * only read these values.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * The user's records (data.list: usage and quota records) and orders (history: payments, with the
 * invoice state of each: 0 none, 1 issued, 2 refused, 3 in progress).
 */
public class Bills {
    /**
     * Records are nested one level down inside DataBean, while orders sit directly under history.
     */
    private DataBean data;
    private List<HistoryBean> history;

    public DataBean getData() {
        return data;
    }

    public List<HistoryBean> getHistory() {
        return history;
    }

    public static class DataBean {
        private List<HistoryBean> list;

        public List<HistoryBean> getList() {
            return list;
        }
    }

    /**
     * One entry of either list, so any given entry may use only some of these fields.
     */
    public static class HistoryBean {
        private String id;
        private String tradeno;
        private String bill_id;
        private String title;
        /**
         * description and desc are separate keys; neither one falls back to the other.
         */
        private String description;
        private String desc;
        private String from_desc;
        private String type;
        /**
         * All values are strings, including fee, time and the status fields, so callers must parse
         * them before doing math or comparing.
         */
        private String fee;
        private String time;
        /**
         * status, state and state_msg are three separate fields; nothing here links one to
         * another.
         */
        private String status;
        private String state;
        private String state_msg;
        /**
         * The remaining fields describe an invoice header along with contact and bank details, all
         * as plain strings.
         */
        private String header_type;
        private String header_title;
        private String tax_id;
        private String email;
        private String phone;
        private String enterprise_phone;
        private String enterprise_address;
        private String open_bank;
        private String bank_account;
        private String id_card;

        public String getId() {
            return id;
        }

        public String getTradeno() {
            return tradeno;
        }

        public String getBill_id() {
            return bill_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getDesc() {
            return desc;
        }

        public String getFrom_desc() {
            return from_desc;
        }

        public String getType() {
            return type;
        }

        public String getFee() {
            return fee;
        }

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }

        public String getState() {
            return state;
        }

        public String getState_msg() {
            return state_msg;
        }

        public String getHeader_type() {
            return header_type;
        }

        public String getHeader_title() {
            return header_title;
        }

        public String getTax_id() {
            return tax_id;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getEnterprise_phone() {
            return enterprise_phone;
        }

        public String getEnterprise_address() {
            return enterprise_address;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getId_card() {
            return id_card;
        }
    }
}
