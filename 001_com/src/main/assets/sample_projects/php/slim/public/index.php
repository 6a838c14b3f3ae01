<?php
use Psr\Http\Message\ResponseInterface as Response;
use Psr\Http\Message\ServerRequestInterface as Request;
use Slim\Factory\AppFactory;

if (!is_file(__DIR__ . '/../vendor/autoload.php')) {
    http_response_code(503);
    exit('Run "composer install" in the Linux environment first.');
}
require __DIR__ . '/../vendor/autoload.php';

$app = AppFactory::create();
$items = [['id' => 1, 'name' => 'First item'], ['id' => 2, 'name' => 'Second item']];

$json = function (Response $response, $data): Response {
    $response->getBody()->write(json_encode($data));
    return $response->withHeader('Content-Type', 'application/json');
};
$app->get('/', fn (Request $request, Response $response) => $json($response, ['api' => 'Slim', 'items' => '/items']));
$app->get('/items', fn (Request $request, Response $response) => $json($response, $items));
$app->get('/items/{id}', function (Request $request, Response $response, array $args) use ($items, $json) {
    $found = array_values(array_filter($items, fn ($item) => $item['id'] == $args['id']));
    return $found ? $json($response, $found[0]) : $json($response->withStatus(404), ['error' => 'Not found']);
});
$app->run();
