/*
 * Holds one poem row as plain fields set one by one from a query result. Implementing Serializable
 * is what lets an instance be put into an Intent extra and cast back after getSerializableExtra.
 * SecondActivityTest relies on that cast when it reads name and author from the started intent.
 */
package com.sysano.sqlite;

import java.io.Serializable;

/**
 * One poem row of a collection table, handed from SecondActivity to ThirdActivity under "key".
 */
public class game implements Serializable {
	private int id;
	private String poemname;
	private String firstline;
	private String author;
	private String content;
	private String analysis;

	public void setId(int id) {
		this.id = id;
	}

	public String getPoemname() {
		return poemname;
	}

	public void setPoemname(String poemname) {
		this.poemname = poemname;
	}

	public void setFirstline(String firstline) {
		this.firstline = firstline;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAnalysis() {
		return analysis;
	}

	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}
}
