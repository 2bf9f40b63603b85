package app.data.dao;

public interface DatabaseHolder {}
