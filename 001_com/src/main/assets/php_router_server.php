<?php
// Router for PHP's built-in server: an existing file (or a folder with an index.php) is served as is,
// every other path goes to the entry file named by BRIMEVO_PHP_ENTRY_FILE.
$root = rtrim($_SERVER['DOCUMENT_ROOT'], '/');
$path = rawurldecode(parse_url($_SERVER['REQUEST_URI'], PHP_URL_PATH) ?? '/');
$file = realpath($root . $path);
if ($path !== '/' && $file !== false && strpos($file, realpath($root)) === 0
    && (is_file($file) || is_file($file . '/index.php'))) {
    return false;
}
$entry = ltrim(getenv('BRIMEVO_PHP_ENTRY_FILE') ?: 'index.php', '/');
$_SERVER['SCRIPT_NAME'] = '/' . $entry;
$_SERVER['SCRIPT_FILENAME'] = $root . '/' . $entry;
$_SERVER['PHP_SELF'] = '/' . $entry;
chdir(dirname($_SERVER['SCRIPT_FILENAME']));
require $_SERVER['SCRIPT_FILENAME'];
