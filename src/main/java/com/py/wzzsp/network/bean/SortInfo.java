package com.py.wzzsp.network.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A writing tool: its form (creaters), examples and prompt. Two copies are the same tool when
 * title and promptId match, which is how the saved favourites are found again.
 */
public class SortInfo implements Serializable {
    public String title;
    public String content;
    public String promptId;
    public List<CreaterInfo> creaters;
    public List<ExampleBean> example;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SortInfo)) return false;
        SortInfo other = (SortInfo) o;
        return Objects.equals(title, other.title) && Objects.equals(promptId, other.promptId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, promptId);
    }
}
