CREATE DATABASE IF NOT EXISTS test;
CREATE USER IF NOT EXISTS 'test'@'localhost' IDENTIFIED BY 'test';
GRANT ALL ON test.* TO 'test'@'localhost';
CREATE TABLE IF NOT EXISTS test.person (id INT PRIMARY KEY, name VARCHAR(50), city VARCHAR(50));
REPLACE INTO test.person VALUES (1, 'Ann', 'Boston'), (2, 'Bob', NULL), (3, 'Cy', 'Denver');
