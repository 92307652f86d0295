create table Identity_Provider (
	uuid_ VARCHAR(75),
	clientId VARCHAR(75) not null primary key,
	idpUrl VARCHAR(255),
	enabled BOOLEAN,
	creationDate TIMESTAMP,
	modifiedDate TIMESTAMP,
	lastUserModified TIMESTAMP
);
