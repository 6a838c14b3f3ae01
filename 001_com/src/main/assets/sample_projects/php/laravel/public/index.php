<?php
use Illuminate\Http\Request;

if (!is_file(__DIR__ . '/../vendor/autoload.php')) {
    http_response_code(503);
    exit('Run "composer install" in the Linux environment first.');
}
require __DIR__ . '/../vendor/autoload.php';
(require_once __DIR__ . '/../bootstrap/app.php')->handleRequest(Request::capture());
