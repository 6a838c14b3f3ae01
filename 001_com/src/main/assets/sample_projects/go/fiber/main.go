package main

import (
	"os"

	"github.com/gofiber/fiber/v2"
)

func main() {
	app := fiber.New()
	app.Get("/", func(c *fiber.Ctx) error { return c.SendString("Hello from Fiber") })
	app.Listen("127.0.0.1:" + os.Getenv("PORT"))
}
