INSERT INTO files (file_name, type, parent, uri) VALUES ('', 'folder', '', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/');
INSERT INTO files (file_name, type, parent, uri) VALUES ('stickers', 'folder', '', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/stickers/');
INSERT INTO files (file_name, type, parent, uri) VALUES ('christmas', 'folder', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/stickers/christmas/');
INSERT INTO files (file_name, type, parent, uri) VALUES ('ball.png', 'file', 'christmas', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/stickers/christmas/ball.png');
INSERT INTO files (file_name, type, parent, uri) VALUES ('tree.png', 'file', 'christmas', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/stickers/christmas/tree.png');
INSERT INTO files (file_name, type, parent, uri) VALUES ('winter', 'folder', 'stickers', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/stickers/winter/');
INSERT INTO files (file_name, type, parent, uri) VALUES ('ice.png', 'file', 'winter', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/stickers/winter/ice.png');
INSERT INTO files (file_name, type, parent, uri) VALUES ('star.png', 'file', 'winter', 'content://palmeralabs.template.com.ContentProvider.AssetsProvider.app_christmas/stickers/winter/star.png');
