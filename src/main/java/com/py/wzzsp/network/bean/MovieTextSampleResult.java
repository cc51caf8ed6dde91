/*
 * Wraps a response made of a status string, a description and a list of script samples, each one
 * an ImgmovietextsDTO. The nested class holds one sample's text and its film details: area,
 * director, type, title, year, weight and two ids. Every field is a string with a plain getter and
 * setter, so year and weight stay text until a caller parses them.
 */
package com.py.wzzsp.network.bean;

import java.util.List;

/**
 * Description: 电影台本
 */
public class MovieTextSampleResult {

    private String descinfo;
    private String status;
    /**
     * Null until set, and not replaced by an empty list, so check it before iterating.
     */
    private List<ImgmovietextsDTO> imgmovietexts;

    public String getDescinfo() {
        return descinfo;
    }

    public List<ImgmovietextsDTO> getImgmovietexts() {
        return imgmovietexts;
    }

    public String getStatus() {
        return status;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setImgmovietexts(List<ImgmovietextsDTO> imgmovietexts) {
        this.imgmovietexts = imgmovietexts;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A static nested class, so it can be built without a MovieTextSampleResult instance.
     */
    public static class ImgmovietextsDTO {

        private String area;
        private String content;
        private String director;
        private String hid;
        private String id;
        private String movieType;
        private String title;
        /**
         * weight and year are strings. Compared as text, "100" sorts before "99", so parse them
         * before any numeric sort.
         */
        private String weight;
        private String year;

        public String getArea() {
            return area;
        }

        public String getContent() {
            return content;
        }

        public String getDirector() {
            return director;
        }

        public String getHid() {
            return hid;
        }

        public String getId() {
            return id;
        }

        public String getMovieType() {
            return movieType;
        }

        public String getTitle() {
            return title;
        }

        public String getWeight() {
            return weight;
        }

        public String getYear() {
            return year;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDirector(String director) {
            this.director = director;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMovieType(String movieType) {
            this.movieType = movieType;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public void setYear(String year) {
            this.year = year;
        }
    }
}
