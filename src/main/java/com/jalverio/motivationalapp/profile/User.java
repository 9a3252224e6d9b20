/*
 * Data holder for a user record, with a public no-argument constructor and a getter and setter for
 * every field, so a reflective mapper can build and fill it.
 */
package com.jalverio.motivationalapp.profile;

public class User {
    private String name,email,pass,profile,referCode;
    /**
     * Both counters start at 0, so neither constructor has to set them.
     */
    private long posts = 0L;
    private long lastRequestedPosts = 0L;
    /**
     * Creates an empty record with all strings null and both counters at 0, for filling through
     * the setters.
     */
    public User(){}

    /**
     * Sets four of the five string fields; profile stays null until setProfile, and the two
     * counters stay at 0.
     */
    public User(String name, String email, String pass, String referCode) {
        this.name = name;
        this.email = email;
        this.pass = pass;
        this.referCode = referCode;
    }

    public String getEmail() {
        return email;
    }

    public long getLastRequestedPosts() {
        return lastRequestedPosts;
    }

    public String getName() {
        return name;
    }

    public String getPass() {
        return pass;
    }

    public long getPosts() {
        return posts;
    }

    public String getProfile() {
        return profile;
    }

    public String getReferCode() {
        return referCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLastRequestedPosts(long lastRequestedPosts) {
        this.lastRequestedPosts = lastRequestedPosts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPass(String pass) {
        this.pass = pass;
    }

    public void setPosts(long posts) {
        this.posts = posts;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setReferCode(String referCode) {
        this.referCode = referCode;
    }
}
