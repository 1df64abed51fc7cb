/*
 * Gson model for a review response: the JSON key other fills four counters in CommentsNum, and
 * reviews fills a list of Comment entries, each with author, text, score and date.
 */
package com.elririx.b2b.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Comments {

    @SerializedName("other")
    public CommentsNum commentsNum;
    @SerializedName("reviews")
    public List<Comment> commentList;

    public static class CommentsNum {
        public int count1;
        public int count2;
        public int count3;
        public int count4;
    }

    public static class Comment {
        public String avatar;
        public String nickname;
        public String content;
        public int score;
        public String date;
    }
}
