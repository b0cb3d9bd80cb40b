CREATE TABLE IF NOT EXISTS org_account (
	id INT AUTO_INCREMENT PRIMARY KEY,
	mobile VARCHAR(32) NOT NULL,
	country_code VARCHAR(8) NOT NULL,
	UNIQUE (country_code, mobile)
);
