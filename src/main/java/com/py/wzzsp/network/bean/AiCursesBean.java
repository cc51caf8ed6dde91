/*
 * Holds one prompt-builder group in three levels: the group, its named sub-groups, and their
 * words. Selection is kept as public flags on the group and on each word. amount is a separate
 * counter with a setter.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * A group of the prompt builder: its sub-groups (ListDTOX) of words (ListDTO); amount counts the
 * words chosen in the group.
 */
public class AiCursesBean {
    private int typeId;
    private String typeName;
    /**
     * Nothing here keeps amount in step with the words' selected flags; whoever changes a flag
     * must update the count.
     */
    private int amount;
    /**
     * Public with no accessor, so callers read and write it directly.
     */
    public boolean selected;
    private List<ListDTOX> list;

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public List<ListDTOX> getList() {
        return list;
    }

    public static class ListDTOX {
        private String sencondName;
        private List<ListDTO> list;

        public String getSencondName() {
            return sencondName;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * A single word. id and selected are public fields; typeId and content can only be read.
         */
        public static class ListDTO {
            public int id;
            private int typeId;
            private String content;
            public boolean selected;

            public int getTypeId() {
                return typeId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
